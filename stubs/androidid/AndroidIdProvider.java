// Stand-in for the convert SDK's (not rebuilt) Android-id supplier interface.
package androidid;

public interface AndroidIdProvider {
    String get();
}
