package torvitia;

import static org.junit.Assert.*;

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
}
