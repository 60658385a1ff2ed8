/*
 * A component that can be told to refresh its view.
 */
package app.sdk;

public interface ViewUpdater extends Component {
    void refresh();
}
