// Stand-in for a library no registry serves: child views are items; a tap passes the item's id.
package com.ismaeldivita.chipnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ChipNavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Wires only children present at this call; the library builds its items from a menu resource.
     */
    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener { listener(it.id) }
        }
    }
}
