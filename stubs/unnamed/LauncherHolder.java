// Stands in for activity-compose's internal ActivityResultLauncherHolder (DispatchLambda kind 1): holds the launcher.
package unnamed;

public final class LauncherHolder {
    public Object launcher;
}
