package holidays;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;

import de.jollyday.Holiday;
import de.jollyday.HolidayManager;
import de.jollyday.ManagerParameters;

/**
 * Stand-in for the remote public-holiday calendar service that Utility.loadHolidays asks: a small
 * HTTP server on this machine that answers GET /holidays/{calendar code}/{year} with that year's
 * national holidays as [{"name":..,"date":["yyyy-MM-dd"]}], from the holiday library Jollyday by the
 * country's ISO code (an empty list for a country Jollyday has no data for).
 * Run with the test class path: java -cp ... holidays.HolidayServer [port], port 8765 by default.
 */
public class HolidayServer {
    public final HttpServer server;

    public HolidayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/holidays/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            byte[] body = holidays(parts[2], Integer.parseInt(parts[3])).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Each holiday-calendar code that the app asks for, mapped to the country's ISO code, from the app's country list. */
    static final Map<String, String> ISO_CODES = new HashMap<>();

    static {
        for (Object country : new App().getNationalHolidays()) {
            ISO_CODES.put(((NationalHoliday) country).getCalenderCode(), ((NationalHoliday) country).getCountryCode());
        }
    }

    /** The national holidays of one country in one year, as JSON: Jollyday's, none for a country it has no data for. */
    public static String holidays(String code, int year) {
        StringBuilder json = new StringBuilder("[");
        try {
            for (Holiday holiday : HolidayManager.getInstance(ManagerParameters.create(ISO_CODES.getOrDefault(code, code))).getHolidays(year)) {
                add(json, holiday.getDescription(Locale.ENGLISH), holiday.getDate());
            }
        } catch (IllegalStateException e) {
            // Jollyday has no holiday data for this country.
        }
        return json.append("]").toString();
    }

    static void add(StringBuilder json, String name, LocalDate date) {
        json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(name).append("\",\"date\":[\"").append(date).append("\"]}");
    }

    public static void main(String[] args) throws IOException {
        new HolidayServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }
}
