package app.presenter

/** Per-fragment presenter that BaseFragment creates in onCreate; it holds no state yet. */
class FragmentPresenter
