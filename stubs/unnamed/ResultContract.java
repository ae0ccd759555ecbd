// Stands in for the activity-result contracts the tree builds by kind: 0 the system photo picker
// (ActivityResultContracts.PickVisualMedia, input a PickVisualMediaRequest, result the Uri or null), 1 the camera
// (ActivityResultContracts.TakePicture, input the output Uri, or the prepared camera Intent of a chosen app; result Boolean).
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final byte kind;
    public final ActivityResultContract contract;

    public ResultContract(byte kind) {
        this.kind = kind;
        this.contract = kind == 0 ? new ActivityResultContracts.PickVisualMedia() : new ActivityResultContracts.TakePicture();
    }

    /** A prepared Intent (the camera intent of a chosen camera app) is launched as it is. */
    @Override
    public Intent createIntent(Context context, Object input) {
        return input instanceof Intent ? (Intent) input : contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return input instanceof Intent ? null : contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    public Object parseResult(Intent intent, int resultCode) {
        return contract.parseResult(resultCode, intent);
    }
}
