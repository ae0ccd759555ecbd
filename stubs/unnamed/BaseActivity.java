// Stands in for androidx.activity.ComponentActivity as the tree's activities extend it, with the tree's `lifecycle` field
// (the activity's real Lifecycle seen through ActivityLifecycle).
package unnamed;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
    public final ActivityLifecycle lifecycle = new ActivityLifecycle(getLifecycle());
}
