// Stands in for androidx.core.os.BundleCompat.getParcelable(bundle, key, ActivityResult.class) (DispatchLambda kind 1).
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleCompat;

public final class BundleAccess {
    private BundleAccess() {
    }

    public static Object getResult(Bundle bundle, String key) {
        return BundleCompat.getParcelable(bundle, key, ResultData.class);
    }
}
