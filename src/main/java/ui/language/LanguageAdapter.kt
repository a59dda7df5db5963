/*
 * Binds language rows, each with a name, an optional flag and a selection control. An animated
 * hint is shown only on the second row. A remote flag read once at construction decides whether
 * the hint can ever appear. isSelectionActive starts from the constructor argument and is turned
 * off through deactivateSelection. While it is on, no row shows as checked, even a selected one.
 */
package ui.language

import adapter.BaseLanguageAdapter
import adapter.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import androidx.core.content.ContextCompat
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config

class LanguageAdapter(selectionActive: Boolean) : BaseLanguageAdapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * Fixed at construction as the negation of the remote EnableBtnLfoFlag.
     */
    val canSelect: Boolean

    /**
     * Can only become true at construction, and only when canSelect is also true.
     */
    var isSelectionActive: Boolean

    init {
        // When the flag is true, both fields end up false whatever selectionActive was.
        val disable = AdConfigs.remotePrefs.getBoolean2(RemoteConfig2.EnableBtnLfoFlag.instance)
        this.canSelect = !disable
        this.isSelectionActive = !disable && selectionActive
    }

    /**
     * Runs the base binding first, then fills the title and flag for this position.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.view) {
            findViewById<TextView>(R.id.titleLanguageItem).apply {
                text = items[position].languageName
            }
            findViewById<ImageView>(R.id.flagLanguageItem).setImageDrawable(
                items[position].flag?.let {
                    ContextCompat.getDrawable(holder.itemView.context, it)
                }
            )
        }
    }

    /**
     * Holder of the language picker item view.
     */
    inner class LanguageViewHolder(val view: View) : BaseViewHolder(view) {
        /**
         * Fails at holder creation, not at bind time, when the inflated layout lacks a required
         * view.
         */
        init {
            // Check mandatory IDs against the item_language.xml layout.
            if (view.findViewById<View>(R.id.checkboxLanguageItem) == null)
                throw IllegalArgumentException("Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml")
            if (view.findViewById<View>(R.id.titleLanguageItem) == null)
                throw IllegalArgumentException("Require id titleLanguageItem as TextView for item_language.xml")
            if (view.findViewById<View>(R.id.flagLanguageItem) == null)
                throw IllegalArgumentException("Require id flagLanguageItem as ImageView for item_language.xml")
        }
    }

    /**
     * Only clears the flag; rows already drawn keep their look until they are bound again.
     */
    override fun deactivateSelection() {
        this@LanguageAdapter.isSelectionActive = false
    }

    /**
     * Create a [LanguageViewHolder] instance from the context of the
     * framework's [parent]. Use the [R.layout.item_language] layout for the view.
     *
     * @return a [LanguageViewHolder] instance.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageViewHolder {
        // The cast requires the current template config to be a VslTemplate4Config. Any other type
        // throws ClassCastException before the view is inflated.
        val config = (SplashDebugLogger.instance.configTemplate as VslTemplate4Config).languageConfig
        // Inflated without attaching, since the RecyclerView adds the row itself.
        return LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(
            R.layout.item_language, parent, false)
        )
    }

    /**
     * Shows the selection state of [holder] and, for [position] 1, the animated hint.
     *
     * @param holder holder that contains the selection view.
     * @param selected whether the item is selected.
     * @param position item position in the recycler.
     */
    override fun bindSelection(holder: LanguageViewHolder, selected: Boolean, position: Int) {
        with(holder) {
            with(view.findViewById<LottieAnimationView>(R.id.lfoIconLanguageItem)) {
                // The hint is visible only when selection is active, canSelect is true and the
                // position is 1.
                visibility = if (isSelectionActive && canSelect && position == 1) View.VISIBLE else View.GONE
            }
            // The control can be a CheckBox, an ImageView, or any other view, which gets a
            // background. All three show the checked look only for selected && !isSelectionActive.
            // For example, selected=true while selection is still active shows no_select.
            when (val checker = view.findViewById<View>(R.id.checkboxLanguageItem)) {
                is CheckBox -> {
                    checker.isChecked = selected && !isSelectionActive
                }
                is ImageView -> {
                    checker.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            if (selected && !isSelectionActive) R.drawable.select else R.drawable.no_select
                        )
                    )
                }
                else -> {
                    checker.background =
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            if (selected && !isSelectionActive) R.drawable.select else R.drawable.no_select
                        )
                }
            }
        }
    }
}
