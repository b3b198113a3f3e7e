package com.ralrazo.viewmonthcalendar.calendr.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ralrazo.viewmonthcalendar.calendr.R;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import base.BaseActivity;

import app.binding.EditFormBinding;
import app.binding.FrameTextBinding;

import app.ads.AdHelper;

/**
 * Lets the user pick a place on a map and returns its address text under "location_url" and a
 * LatLng under "location_lat_long" with RESULT_OK.
 */
public class LocationActivity extends BaseActivity implements OnMapReadyCallback, LocationListener {


    public GoogleMap googleMap;
    public boolean waitingForFirstFix;
    /**
     * The placeholder coordinates stay in use when no extra, geocode or fix replaces them; the map
     * then centres there.
     */
    public double latitude = 9.9999;
    public double longitude = 9.9999;
    public double selectedLatitude = 9.9999;
    public double selectedLongitude = 9.9999;
    public LocationManager locationManager;
    public TextView localityView;
    public TextView addressView;
    public ImageView directionsButton;
    public MaterialCardView doneCard;
    public Location lastLocation;
    public ImageView locationIcon;
    public int[] colors;
    public TypedArray colorTypedArray;
    public AppCompatImageView myLocationButton;
    public String locationQuery;
    public SupportMapFragment mapFragment;
    public TextView editAddressView;
    public LatLng initialLatLng;

    public static Location getLastLocation(LocationActivity activity) {
        return activity.lastLocation;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The first marker is placed 200 ms after the map is ready, using whatever latitude and
        // longitude hold by then, so a fix that arrives in that time is shown.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                LocationActivity activity = LocationActivity.this;
                LatLng marker = new LatLng(activity.latitude, activity.longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker, 15.0f));
                MarkerOptions markerOptions = new MarkerOptions().position(marker);
                markerOptions.anchor(0.5f, 1.0f);
                googleMap.addMarker(markerOptions);
                LocationActivity.this.runOnUiThread(()->{
                    Address address = Utility.getAddressFromLatLng(LocationActivity.this, marker);
                    if (address != null) {
                        String street = address.getAddressLine(0);
                        localityView.setText(address.getLocality());
                        addressView.setText(street);
                    }
                });
            }
        }, 200);
        // Tapping a point of interest moves the marker, the address text and the selected
        // coordinates that Done returns.
        googleMap.setOnPoiClickListener(new GoogleMap.OnPoiClickListener() {
            @Override
            public final void onPoiClick(PointOfInterest place) {
                googleMap.clear();
                LatLng currentLatLng = place.latLng;
                LatLng latLng = new LatLng(currentLatLng.latitude, currentLatLng.longitude);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng);
                markerOptions.anchor(0.5f, 1.0f);
                googleMap.addMarker(markerOptions);
                selectedLatitude = latLng.latitude;
                selectedLongitude = latLng.longitude;
                // The provider name is shown only until reverse geocoding succeeds and overwrites
                // it.
                if (lastLocation != null && !TextUtils.isEmpty(lastLocation.getProvider()))
                    localityView.setText(lastLocation.getProvider());
                Address address = Utility.getAddressFromLatLng(LocationActivity.this, latLng);
                if (address != null) {
                    String street = address.getAddressLine(0);
                    localityView.setText(address.getLocality());
                    addressView.setText(street);
                }
            }
        });
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public final void onMapClick(LatLng latLng) {

                googleMap.clear();
                // Add a marker for the selected location
                MarkerOptions markerOptions = new MarkerOptions().position(latLng);
                markerOptions.anchor(0.5f, 1.0f);
                googleMap.addMarker(markerOptions);
                selectedLongitude = latLng.longitude;
                selectedLatitude = latLng.latitude;

                Address address = Utility.getAddressFromLatLng(LocationActivity.this, latLng);
                if (address != null) {
                    String street = address.getAddressLine(0);
                    localityView.setText(address.getLocality());
                    addressView.setText(street);
                }
            }
        });
    }

    /**
     * Starts updating the user's current location.
     * <p>
     * Without both location permissions, the permissions are requested instead.
     * If both GPS and network providers are disabled, it prompts the user to enable location services.
     * Otherwise it requests updates from the network provider, or from GPS when no location query was given.
     *
     * @see #requestLocationPermission()
     * @see #locationManager
     * @see #onLocationChanged(Location)
     */
    public void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // This first request uses the best provider with every provider counted, enabled or
            // not, every 30 s or 10 m, and it is made before the enabled check below.
            locationManager.requestLocationUpdates(locationManager.getBestProvider(new Criteria(), false), 30000, 10, this);
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Location net_loc = null, gps_loc = null;
            // Last known fixes are read before the enabled check; when neither provider is on the
            // method returns, so these values go unused.
            gps_loc = locationManager.getLastKnownLocation("gps");
            net_loc = locationManager.getLastKnownLocation("network");
            // don't start listeners if no provider is enabled
            if (!gps_enabled && !network_enabled) {
                showLocationSettingsDialog();
                return;
            }

            // Network is preferred; GPS is asked for only when network is off and no location
            // query came in the intent.
            if (network_enabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 500, this);
                if (locationManager != null) {
                    net_loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            } else if (locationQuery == null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 500, this);
                if (locationManager != null) {
                    gps_loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }
            // A cached GPS fix wins over a network fix and is pushed through onLocationChanged at
            // once, so the screen does not wait for a new update.
            if (gps_loc != null) {
                lastLocation = gps_loc;
                onLocationChanged(gps_loc);
            } else if (net_loc != null) {
                lastLocation = net_loc;
                onLocationChanged(net_loc);
            }
        } else {
            // request permission
            requestLocationPermission();
        }
    }

    /**
     * Requests the necessary permissions for accessing the user's current location.
     * <p>
     * This method checks if the app has been granted the required location permissions
     * (`Manifest.permission.ACCESS_COARSE_LOCATION` and `Manifest.permission.ACCESS_FINE_LOCATION`).
     * If not, it requests those permissions from the user.
     */
    public void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 200 is matched in onRequestPermissionsResult, which expects both
            // results in this order.
            requestPermissions(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, 200);
        }
    }


    /**
     * Initializes and sets up the views for the map and location selection.
     * <p>
     * This method configures the map fragment, location button, and address button.
     */
    public void setupViews() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        // Get the map fragment and set up the map
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        // The flag makes the next fix move the camera and marker; other fixes update only the
        // stored coordinates.
        myLocationButton.setOnClickListener(v -> {
            waitingForFirstFix = true;
            startLocationUpdates();
        });
        // Done returns the displayed address text as shown, with the last selected coordinates.
        doneCard.setOnClickListener(v -> {
            String address = addressView.getText().toString();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("location_url", address);
            returnIntent.putExtra("location_lat_long", new LatLng(selectedLatitude, selectedLongitude));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
        findViewById(R.id.backButton).setOnClickListener(view -> onBackPressed());
        // Directions go from the current location to the selected point by opening a maps URL in
        // any app that handles it.
        directionsButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + latitude + "," + longitude + "&daddr=" + selectedLatitude + "," + selectedLongitude))));
        editAddressView.setOnClickListener(v -> showAddressEditor());
    }

    /**
     * Saves the address entered in the bottom sheet editor.
     * <p>
     * This method joins the entered parts, appends the locality when they don't hold it,
     * and returns the result to the calling activity.
     *
     * @param recipientName first address field.
     * @param streetAddress second address field.
     * @param cityState     third address field.
     * @param dialog        The bottom sheet dialog.
     */
    public void saveAddress(EditText recipientName, EditText streetAddress, EditText cityState, BottomSheetDialog dialog) {
        // The field names are swapped against their contents: each string takes the text of a
        // different parameter, and the output order follows these strings.
        String streetAddressStr = recipientName.getText().toString().trim();
        String cityStateStr = streetAddress.getText().toString().trim();
        String recipientNameStr = cityState.getText().toString().trim();

        Intent returnIntent = new Intent();
        String localityStr = localityView.getText().toString().trim();
        StringBuilder addressBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(streetAddressStr)) {
            addressBuilder.append(streetAddressStr).append(", ");
        }

        if (!TextUtils.isEmpty(cityStateStr)) {
            addressBuilder.append(cityStateStr).append(", ");
        }
        if (!TextUtils.isEmpty(recipientNameStr)) {
            addressBuilder.append(recipientNameStr).append(", ");
        }
        // Remove the trailing ", " if present
        if (!addressBuilder.isEmpty() && addressBuilder.charAt(addressBuilder.length() - 2) == ',') {
            addressBuilder.setLength(addressBuilder.length() - 2);
        }


        // Add the locality if it's not empty and not already among the entered parts

        if (!TextUtils.isEmpty(localityStr) && !addressBuilder.toString().contains(localityStr)) {
            if (!addressBuilder.isEmpty()) {
                addressBuilder.append(" ");
            }
            addressBuilder.append(localityStr);
        }

        String formattedAddress = addressBuilder.toString();

        // The joined text is geocoded; when that fails the previous coordinates are returned with
        // the new text.
        LatLng latLng = Utility.getLatLngFromName(LocationActivity.this, formattedAddress);
        if (latLng != null) {
            selectedLatitude = latLng.latitude;
            selectedLongitude = latLng.longitude;
        }
        returnIntent.putExtra("location_url", formattedAddress);
        returnIntent.putExtra("location_lat_long", new LatLng(selectedLatitude, selectedLongitude));
        setResult(Activity.RESULT_OK, returnIntent);
        // The dialog window must have a focused view here; otherwise the null reaches
        // hideSoftKeyboard, where the exception is caught.
        hideSoftKeyboard(dialog.getWindow().getCurrentFocus());
        finish();
    }

    public void hideSoftKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Shows a bottom sheet for editing the address.
     * <p>
     * This method inflates a bottom sheet layout with three address fields, pre-populates
     * them from the parts of the current address and saves the edited address on confirm.
     */
    public void showAddressEditor() {
        BottomSheetDialog dialog = new BottomSheetDialog(LocationActivity.this, R.style.SheetDialog);
        EditFormBinding binding = EditFormBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!TextUtils.isEmpty(addressView.getText().toString())) {
            // Fields are prefilled from comma-split parts of the address: the first part goes to
            // secondEditText and the second to firstEditText. Parts keep their leading spaces.
            String[] parts = addressView.getText().toString().split(",");
            if (parts.length > 0) {
                binding.secondEditText.setText(parts[0]);
                if (parts.length > 1) {
                    binding.firstEditText.setText(parts[1]);
                }
                // A third part of exactly "Near" is used as the third field; otherwise the fourth
                // part is used, if there is one.
                if (parts.length > 2 && !parts[2].equals("Nr")) {
                    if (parts[2].equals("Near")) {
                        binding.thirdEditText.setText(parts[2]);
                    } else {
                        if (parts.length > 3) {
                            binding.thirdEditText.setText(parts[3]);
                        }
                    }
                } else {
                    if (parts.length > 3) {
                        binding.thirdEditText.setText(parts[3]);
                    }
                }
            }
        }
        // The editors are passed in the order saveAddress reads them, which then puts the second
        // field first in the output.
        binding.textView.setOnClickListener(v -> saveAddress(binding.secondEditText, binding.firstEditText, binding.thirdEditText, dialog));
        binding.imageView.setOnClickListener(v -> {
            dialog.dismiss();
            hideSoftKeyboard(dialog.getWindow().getCurrentFocus());
        });
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Shows a dialog informing the user to enable location services on their device.
     * If the user chooses to enable location services, it navigates to the device's location settings.
     */
    public void showLocationSettingsDialog() {
        final Dialog dialog = new Dialog(this, R.style.religionDialogStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameTextBinding binding = FrameTextBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.textView.setOnClickListener(v -> {
            // The ad helper is enabled before leaving for settings.
            AdHelper adHelper = new AdHelper(this);
            adHelper.setAppOn(true);
            dialog.dismiss();
            settingsLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        // Showing a dialog on a finishing or destroyed activity would fail, so it is skipped then.
        if (!isFinishing() && !isDestroyed())
            dialog.show();
    }

    // Restarts location updates when the location settings screen returns
    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Start location updates if location services are enabled
        startLocationUpdates();
    });

    /**
     * Called when the activity is starting.
     * <p>
     * This method initializes the activity, sets the content view, and sets up various
     * UI elements such as text views, image views, and buttons.
     * <p>
     * It reads the location query and coordinates from the intent extras.
     * <p>
     * Without coordinates, a given location query is geocoded to get the latitude and longitude;
     * without either, location updates are started.
     *
     * @param savedInstanceState The saved instance state, if any.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        localityView = findViewById(R.id.localityView);
        editAddressView = findViewById(R.id.editAddressButton);
        directionsButton = findViewById(R.id.directionsButton);
        doneCard = findViewById(R.id.doneCard);
        locationIcon = findViewById(R.id.locationIcon);
        myLocationButton = findViewById(R.id.myLocationButton);
        addressView = findViewById(R.id.addressView);
        // Retrieve the location query from the intent extras
        if (getIntent() != null) {
            locationQuery = getIntent().getStringExtra("location");
            initialLatLng = (LatLng) getIntent().getParcelableExtra("location_lat_long");
        }
        // Priority: explicit coordinates, then a geocoded query, then a live fix. When the query
        // does not geocode, the placeholder coordinates stay and no updates are started.
        if (initialLatLng != null) {
            latitude = initialLatLng.latitude;
            longitude = initialLatLng.longitude;
            selectedLatitude = latitude;
            selectedLongitude = longitude;
        } else if (!TextUtils.isEmpty(locationQuery)) {
            LatLng locationLatLng = Utility.getLatLngFromName(this, locationQuery);
            if (locationLatLng != null) {
                latitude = locationLatLng.latitude;
                longitude = locationLatLng.longitude;
                selectedLatitude = latitude;
                selectedLongitude = longitude;
            }
        } else {
            // This runs before setupViews, so a cached fix can reach onLocationChanged before the
            // map exists; waitingForFirstFix is still false then, so the null map is not touched.
            startLocationUpdates();
        }
        // The typed array is kept in a field and not recycled; missing colors default to 0.
        colorTypedArray = getResources().obtainTypedArray(R.array.color_array);
        colors = new int[colorTypedArray.length()];
        for (int i = 0; i < colorTypedArray.length(); i++) {
            colors[i] = colorTypedArray.getColor(i, 0);
        }
        setupViews();
    }

    /**
     * Called when the user's location has changed.
     * <p>
     * This method updates the latitude and longitude values, and if an update was requested
     * from the my-location button, it also updates the map's camera position, adds a marker
     * to the map, and updates the locality and address text views.
     *
     * @param location The new Location object.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Location updates can still arrive after the activity ends, so they are ignored then.
        if (isFinishing() || isDestroyed())
            return;
        try {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            lastLocation = location;
            selectedLongitude = location.getLongitude();
            selectedLatitude = location.getLatitude();
            // When the map is not ready yet, clear() throws; the catch below swallows it and the
            // flag stays set, so the next fix tries again.
            if (waitingForFirstFix) {
                googleMap.clear();
                LatLng marker = new LatLng(latitude, longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker, 15.0f));
                MarkerOptions markerOptions = new MarkerOptions().position(marker);
                markerOptions.anchor(0.5f, 1.0f);
                googleMap.addMarker(markerOptions);
                Address address = Utility.getAddressFromLatLng(LocationActivity.this, marker);
                if (address != null) {
                    String street = address.getAddressLine(0);
                    localityView.setText(address.getLocality());
                    addressView.setText(street);
                }
                waitingForFirstFix = false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onDestroy() {
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0) {
            switch (requestCode) {
                case 200:
                    // Both indexes are read, which relies on both permissions being requested
                    // together under code 200.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        startLocationUpdates();
                    }
                    break;
            }
        }
    }

}
