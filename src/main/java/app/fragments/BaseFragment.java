package app.fragments;

import haibison.android.fad7.Fad7;

/**
 * Base of the app's dialog fragments.
 */
public abstract class BaseFragment extends Fad7
{
}//BaseFragment
