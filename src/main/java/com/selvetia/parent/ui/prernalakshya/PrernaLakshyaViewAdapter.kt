/*
 * Renders the parsed goal list as two kinds of rows: subject headers for items whose type is
 * "title", and goal rows for every other item. The row kind from getItemViewType picks the layout
 * in onCreateViewHolder, and the holder's bind checks the item's type again to decide which views
 * to fill. A goal row whose grade matches the screen's grade and whose subject matches either
 * selected subject gets a green border; every other goal row gets an unfilled one.
 */
package com.selvetia.parent.ui.prernalakshya

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.parent.R

/**
 * Grade and both subjects are fixed when the adapter is constructed and are used only for row
 * highlighting.
 */
class PrernaLakshyaViewAdapter(
    private val lakshyaItems: List<PrernaLakshyaItems>,
    private val grade: Int,
    private val subject1: String,
    private val subject2: String
) : RecyclerView.Adapter<PrernaLakshyaViewAdapter.PrernaLakshyaViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType and compared in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val titleView = 0
        const val loView = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only an exact "title" type gives a header; any other value gives a goal row.
        return if (lakshyaItems[position].type != "title") {
            loView
        } else {
            titleView
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrernaLakshyaViewHolder {
        // bind looks up views by ID in whichever layout was inflated here, so this choice must
        // agree with the type check inside bind.
        return if (viewType != titleView) {
            PrernaLakshyaViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.prernalakshya_layout_lo_item, parent, false)
            )
        } else {
            PrernaLakshyaViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.prernalakshya_layout_language_title, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: PrernaLakshyaViewHolder, position: Int) {
        // Both branches make the same call, because bind checks the item's type itself.
        if (holder.itemViewType != titleView) {
            holder.bind(lakshyaItems[position])
        } else {
            holder.bind(lakshyaItems[position])
        }

    }


    override fun getItemCount(): Int {
        return lakshyaItems.size
    }


    inner class PrernaLakshyaViewHolder(val item: View) :
        RecyclerView.ViewHolder(item) {
        /**
         * Views are looked up by ID on each bind instead of being cached in the holder.
         */
        fun bind(prernaLakshyaItem: PrernaLakshyaItems) {
            if (prernaLakshyaItem.type == "title") {
                // Any subject other than "Hindi" gets the maths icon.
                if (prernaLakshyaItem.subject == "Hindi") {
                    item.findViewById<ImageView>(R.id.prerna_lakshya_language_icon)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                item.context,
                                R.drawable.hindi_logo
                            )
                        )
                } else {
                    item.findViewById<ImageView>(R.id.prerna_lakshya_language_icon)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                item.context,
                                R.drawable.math_logo
                            )
                        )
                }
                item.findViewById<TextView>(R.id.prerna_lakshya_language_title)
                    .setText(prernaLakshyaItem.subjectName)
            } else {
                item.findViewById<Button>(R.id.grade_title)
                    .setText(prernaLakshyaItem.grade_title)

                item.findViewById<TextView>(R.id.prerna_lakshya_language_lo_title)
                    .setText(prernaLakshyaItem.title)
                // Only grade 5 rows show the full line instead of the dotted one. Both views are
                // set on every bind, because a recycled holder keeps the visibility from its
                // previous row.
                if(prernaLakshyaItem.grade==5){
                    item.findViewById<View>(R.id.lo_item_dotted_line)
                        .visibility=View.GONE

                    item.findViewById<View>(R.id.lo_item_full_line)
                        .visibility=View.VISIBLE
                }else{
                    item.findViewById<View>(R.id.lo_item_dotted_line)
                        .visibility=View.VISIBLE

                    item.findViewById<View>(R.id.lo_item_full_line)
                        .visibility=View.GONE
                }
                // Example: with grade 3, subject1 "Hindi" and subject2 "Maths", a grade 3 Hindi or
                // Maths row gets the green border, while a grade 4 Hindi row gets the unfilled
                // one.
                if (prernaLakshyaItem.grade == grade && prernaLakshyaItem.subject == subject1) {
                    item.findViewById<RelativeLayout>(R.id.rl_block)
                        .background = ContextCompat.getDrawable(
                        item.context,
                        R.drawable.green_boundry
                    )

                    item.findViewById<TextView>(R.id.prerna_lakshya_language_lo_title)
                        .setTextColor(
                            ContextCompat.getColor(
                                item.context,
                                R.color.color_primary
                            )
                        )
                } else if (prernaLakshyaItem.grade == grade && prernaLakshyaItem.subject == subject2) {
                    item.findViewById<RelativeLayout>(R.id.rl_block)
                        .background = ContextCompat.getDrawable(
                        item.context,
                        R.drawable.green_boundry
                    )

                    item.findViewById<TextView>(R.id.prerna_lakshya_language_lo_title)
                        .setTextColor(
                            ContextCompat.getColor(
                                item.context,
                                R.color.color_primary
                            )
                        )
                } else {
                    // The background is set on every bind, so a recycled row that was green is
                    // reset. The title colour is color_primary in all three cases.
                    item.findViewById<RelativeLayout>(R.id.rl_block)
                        .background = ContextCompat.getDrawable(
                        item.context,
                        R.drawable.unfilled_border_boundry1
                    )

                    item.findViewById<TextView>(R.id.prerna_lakshya_language_lo_title)
                        .setTextColor(
                            ContextCompat.getColor(
                                item.context,
                                R.color.color_primary
                            )
                        )
                }
            }
        }
    }
}
