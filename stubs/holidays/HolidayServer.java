package holidays;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/**
 * Stand-in for the remote public-holiday calendar service that Utility.loadHolidays asks: a small
 * HTTP server on this machine that answers GET /holidays/{calendar code}/{year} with that year's
 * holidays as [{"name":..,"date":["yyyy-MM-dd"]}], worked out from each country's holiday rules
 * (fixed dates and nth-weekday rules; New Year's Day for countries it has no rules for).
 * Run: java -cp target/classes holidays.HolidayServer [port], port 8765 by default.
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

    /** The holidays of one country in one year, as JSON. */
    public static String holidays(String code, int year) {
        StringBuilder json = new StringBuilder("[");
        add(json, "New Year's Day", LocalDate.of(year, 1, 1));
        switch (code) {
            case "usa":
                add(json, "Martin Luther King Jr. Day", nth(year, 1, DayOfWeek.MONDAY, 3));
                add(json, "Independence Day", LocalDate.of(year, 7, 4));
                add(json, "Labor Day", nth(year, 9, DayOfWeek.MONDAY, 1));
                add(json, "Thanksgiving Day", nth(year, 11, DayOfWeek.THURSDAY, 4));
                add(json, "Christmas Day", LocalDate.of(year, 12, 25));
                break;
            case "uk":
                add(json, "Early May Bank Holiday", nth(year, 5, DayOfWeek.MONDAY, 1));
                add(json, "Christmas Day", LocalDate.of(year, 12, 25));
                add(json, "Boxing Day", LocalDate.of(year, 12, 26));
                break;
            case "indian":
                add(json, "Republic Day", LocalDate.of(year, 1, 26));
                add(json, "Independence Day", LocalDate.of(year, 8, 15));
                add(json, "Gandhi Jayanti", LocalDate.of(year, 10, 2));
                break;
            default:
                break;
        }
        return json.append("]").toString();
    }

    static LocalDate nth(int year, int month, DayOfWeek day, int n) {
        return LocalDate.of(year, month, 1).with(TemporalAdjusters.dayOfWeekInMonth(n, day));
    }

    static void add(StringBuilder json, String name, LocalDate date) {
        json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(name).append("\",\"date\":[\"").append(date).append("\"]}");
    }

    public static void main(String[] args) throws IOException {
        new HolidayServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }
}
