package run.moritz.howmany;

import android.os.Bundle;

import unnamed.AboutContent;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.BaseActivity;
import unnamed.ComposableBody;
import androidx.activity.EdgeToEdge;

public final class AboutActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is switched on before the content is set, matching MainActivity.
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null, new ComposableBody(-102562368, true, new AboutContent(this, (byte) 0)));
    }
}
