// Stand-in for the HeyTap (OPPO) push SDK's RegisterCallback; PushApi only names it.
package callback;

public interface RegisterCallback {
}
