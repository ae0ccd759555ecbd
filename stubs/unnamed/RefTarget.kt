// Stands in for androidx.compose.foundation.layout.PaddingValues under a second tree name.
package unnamed

import androidx.compose.foundation.layout.PaddingValues

class RefTarget(values: PaddingValues) : PaddingInsets(values)
