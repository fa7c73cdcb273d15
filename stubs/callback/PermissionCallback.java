// Stand-in for the HeyTap (OPPO) push SDK's PermissionCallback; PushApi only names it.
package callback;

public interface PermissionCallback {
}
