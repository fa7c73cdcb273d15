// Stand-in for the HeyTap (OPPO) push SDK's PushCallback; PushApi only names it.
package callback;

public interface PushCallback {
}
