import torvitia.UpdateManager;

// Muestra la versión publicada y si es más nueva que la local (el argumento)
public class Ejemplo {
    public static void main(String[] args) throws Exception {
        System.out.println("Versión publicada: " + UpdateManager.obtenerVersionWeb());
        // Expects the local version as first argument; without one, args[0] throws.
        System.out.println("Hay versión nueva: " + UpdateManager.hayVersionNueva(args[0]));
    }
}
