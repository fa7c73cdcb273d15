// Stand-in for the HeyTap (OPPO) push SDK's PushListener; PushApi only names it.
package listener;

public interface PushListener {
}
