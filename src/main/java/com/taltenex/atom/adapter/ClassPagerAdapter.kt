/*
 * Serves a fixed list of fragments to a pager through FragmentPagerAdapter, reading the page
 * count, each page's fragment and its title from the same InfoFragment list by position.
 */
package com.taltenex.atom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taltenex.atom.model.InfoFragment

class ClassPagerAdapter(
    private val lstFragments: ArrayList<InfoFragment>,
    fm: FragmentManager): FragmentPagerAdapter(fm) {
    
    override fun getItem(position: Int): Fragment {
        return lstFragments[position].fragment
    }
    
    override fun getCount(): Int {
        return lstFragments.size
    }
    
    override fun getPageTitle(position: Int): CharSequence {
        return lstFragments[position].title
    }

}
