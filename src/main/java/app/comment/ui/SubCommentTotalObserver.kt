/*
 * Replaces the CommentDetailDialog adapter's items with the list in each emitted
 * SubCommentTotalData; nothing happens while the adapter is null.
 */
package app.comment.ui

import androidx.lifecycle.Observer
import com.example.businessvideotwo.date.bean.SubCommentDetailData
import com.example.businessvideotwo.date.bean.SubCommentTotalData

class SubCommentTotalObserver(private val fragment: CommentDetailDialog) :
    Observer<SubCommentTotalData> {
    override fun onChanged(data: SubCommentTotalData) {
        fragment.adapter
            ?.setItems(data.data as MutableList<SubCommentDetailData>)
    }
}
