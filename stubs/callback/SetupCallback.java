// Stand-in for the HeyTap (OPPO) push SDK's SetupCallback; PushApi only names it.
package callback;

public interface SetupCallback {
}
