package unnamed

import android.graphics.Typeface

/** How the export is drawn: the colour (ARGB) of the point marks and the caption's typeface. */
class ExportOptions(@JvmField val pointColor: Int, @JvmField val typeface: Typeface?)
