// Stand-in for PermissionsDispatcher's @OnPermissionDenied; the app writes the generated dispatch code itself, so it is a marker only.
package permissions.dispatcher;

public @interface OnPermissionDenied {
    String[] value();
}
