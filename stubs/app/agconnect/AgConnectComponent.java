// Stand-in for AGConnect core's component (what a ComponentRegistrar lists); nothing here reads it.
package app.agconnect;

public class AgConnectComponent {
}
