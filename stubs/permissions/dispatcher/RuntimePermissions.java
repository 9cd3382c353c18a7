// Stand-in for PermissionsDispatcher's @RuntimePermissions; the app writes the generated dispatch code itself, so it is a marker only.
package permissions.dispatcher;

public @interface RuntimePermissions {
}
