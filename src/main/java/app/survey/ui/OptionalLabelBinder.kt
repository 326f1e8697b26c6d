/*
 * Builds a question label for a TextView, adding a styled optional marker after the prefix when
 * the question is not required.
 */
package app.survey.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.apptegy.ridgedale.R
import extensions.isTrue

object OptionalLabelBinder {
    /**
     * Shows [prefix] as is when [isRequired] is true; otherwise appends the
     * "optional" label, styled with the Body2 text appearance.
     */
    @JvmStatic
    fun bindOptionalLabel(view: TextView, isRequired: Boolean?, prefix: String?) {
        // orEmpty turns a null prefix into an empty string, so the label never shows the text
        // "null".
        val spannedOptionalLabel: SpannableString = if (isRequired.isTrue()) {
            SpannableString(prefix.orEmpty())
        } else {
            val optionalLabel = view.context.getString(R.string.question_optional_label)
            SpannableString(prefix.orEmpty() + optionalLabel).apply {
                // indexOf finds the first match, so a prefix of length 4 with a 10-character label
                // styles indices 4 to 14. If the prefix already contains the label text, the
                // styling starts inside the prefix.
                setSpan(
                    TextAppearanceSpan(view.context, R.style.TextAppearance_Apptegy_Body2),
                    indexOf(optionalLabel),
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        // The SPANNABLE buffer type lets later code cast getText() to Spannable and change its
        // spans.
        view.setText(spannedOptionalLabel, TextView.BufferType.SPANNABLE)
    }
}
