package torvitia;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import org.junit.Test;

public class UpdateManagerTest {

    @Test
    public void comparaVersiones() {
        // cada parte se compara como número
        assertTrue(UpdateManager.esVersionMayor("1.10", "1.9.9"));
        assertFalse(UpdateManager.esVersionMayor("1.9.9", "1.10"));
        // las partes que faltan cuentan como 0
        assertFalse(UpdateManager.esVersionMayor("1.0.0", "1"));
        assertFalse(UpdateManager.esVersionMayor("1", "1.0.0"));
        // una parte que no es número da false
        assertFalse(UpdateManager.esVersionMayor("1.x", "1.0"));
    }

    // Publica el texto en un servidor local y apunta allí la URL
    private static HttpServer publicar(String texto) throws IOException {
        // Port 0 takes any free loopback port, so no fixed port is needed.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", t -> {
            // Length 0 sends the body chunked, ended when the exchange closes.
            t.sendResponseHeaders(200, 0);
            t.getResponseBody().write(texto.getBytes());
            t.close();
        });
        servidor.start();
        System.setProperty("torvitia.version.url", "http://127.0.0.1:" + servidor.getAddress().getPort());
        return servidor;
    }

    @Test
    public void leePrimeraLineaWeb() throws IOException {
        // Surrounding spaces and a second line check that only the trimmed first line is returned.
        HttpServer servidor = publicar(" 1.2.0 \n1.3.0\n");
        assertEquals("1.2.0", UpdateManager.obtenerVersionWeb());
        servidor.stop(0);
    }

    @Test
    public void avisaSoloDeVersionMayor() throws IOException {
        HttpServer servidor = publicar("1.2.0");
        assertTrue(UpdateManager.hayVersionNueva("1.0.0"));
        assertFalse(UpdateManager.hayVersionNueva("1.2.0"));
        // The property still names this port, so the next call finds nothing listening.
        servidor.stop(0);
        // sin nadie escuchando no se informa nada
        assertFalse(UpdateManager.hayVersionNueva("1.0.0"));
    }
}
