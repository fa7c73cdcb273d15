// Stand-in for the HeyTap (OPPO) push SDK's TagCallback; PushApi only names it.
package callback;

public interface TagCallback {
}
