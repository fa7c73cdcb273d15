// Stand-in: the unidentified obfuscated type that overlay.host.OverlayConfig.getState() returns;
// no code reads a member of it, so it declares none.
package rv;

public interface a_2 {
}
