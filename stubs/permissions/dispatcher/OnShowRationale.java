// Stand-in for PermissionsDispatcher's @OnShowRationale; the app writes the generated dispatch code itself, so it is a marker only.
package permissions.dispatcher;

public @interface OnShowRationale {
    String[] value();
}
