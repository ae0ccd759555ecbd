// Stands in for androidx.activity.result.ActivityResult as DispatchLambda kind 1 reads it (fields, not getters).
package unnamed;

import android.content.Intent;

public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
