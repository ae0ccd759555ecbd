// Stands in for the object that TickHandler's kind 0 tests (unidentified library type): its status and orientation.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface TrackedObject {
    String status();

    Orientation orientation();
}
