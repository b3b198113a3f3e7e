/*
 * Binds the image_title layout, a RelativeLayout root holding one required image view and one
 * required text view. inflate hands the tree to bind, which returns the binding or throws naming
 * the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ImageTitleBinding {
    public final RelativeLayout root;

    public ImageTitleBinding(RelativeLayout root, AppCompatImageView image, AppCompatTextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public final AppCompatImageView image;

    public final AppCompatTextView title;

    public static ImageTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so parent only lends LayoutParams.
        // Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.image_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTitleBinding bind(View root) {
        // If image is missing, id stays ViewIds.image. If only the title is missing, id has
        // advanced to ViewIds.image_title, so the exception names that id instead.
        int id = ViewIds.image;
        AppCompatImageView image = ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = ViewIds.image_title;
            AppCompatTextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                return new ImageTitleBinding((RelativeLayout) root, image, title);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
