package com.xf.mall

import app.home.HomeFragment

/**
 * Creates the default home fragment for the main activity content.
 */
object DefaultTabFragmentFactory : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment {
        // Each call builds a new HomeFragment; no instance is reused.
        return HomeFragment()
    }
}
