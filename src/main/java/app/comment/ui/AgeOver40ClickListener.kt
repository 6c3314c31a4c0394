/*
 * Passes the tapped TextView's text to AgeDialog.notifyAge; any other view type fails the cast.
 */
package app.comment.ui

import android.view.View
import android.widget.TextView

class AgeOver40ClickListener(private val owner: AgeDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        owner.notifyAge((v as TextView).text.toString())
    }
}
