package common.mvp.base;

/**
 * Base presenter of a page. BaseFragment creates it when needPresenter() is true and calls
 * destroy() in onDestroy; it holds nothing of its own yet.
 */
public class BasePresenter {

    public BasePresenter() {
    }

    /**
     * Releases what the presenter holds.
     */
    public void destroy() {
    }
}
