package torvitia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class UpdateManager {

    // URL al archivo version.txt
    private static final String VERSION_URL = "https://updates.example/windows/version.txt";

    /**
     * Devuelve la versión publicada en la web.
     */
    public static String obtenerVersionWeb() throws IOException {
        // The system property torvitia.version.url, when set, replaces the default address.
        URL url = new URL(System.getProperty("torvitia.version.url", VERSION_URL));

        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {

            String linea = br.readLine();
            // An empty file gives "".
            return linea == null ? "" : linea.trim();
        }
    }

    /**
     * Compara la versión web con la local.
     */
    public static boolean hayVersionNueva(String versionActual) {
        try {
            String versionWeb = obtenerVersionWeb();
            return esVersionMayor(versionWeb, versionActual);
        } catch (Exception e) {
            // Si falla la consulta (p. ej. sin internet), no se informa nada
            return false;
        }
    }

    /**
     * Compara versiones tipo 1.0.0, 1.2.5, etc.
     */
    public static boolean esVersionMayor(String nueva, String actual) {
        try {
            String[] n = nueva.split("\\.");
            String[] a = actual.split("\\.");

            int max = Math.max(n.length, a.length);

            for (int i = 0; i < max; i++) {
                // Missing parts count as 0, so "1.2" equals "1.2.0", and parts compare as numbers,
                // so "1.10" is newer than "1.9".
                int nv = i < n.length ? Integer.parseInt(n[i]) : 0;
                int av = i < a.length ? Integer.parseInt(a[i]) : 0;

                if (nv > av) return true;
                if (nv < av) return false;
            }

            return false; // son iguales

        } catch (Exception e) {
            // A null or non-numeric part, such as "1.0-beta" or an empty line, is never reported
            // as newer.
            return false;
        }
    }
}
