/*
 * Navigation helper bound to the fragment's NavController, looked up at construction.
 */
package me.id.wallet.ui.common

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class FragmentNavigation(fragment: Fragment) : NavControllerHelper(fragment.findNavController())
