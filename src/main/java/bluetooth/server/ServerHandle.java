/*
 * Lets a caller open or close one listener and read its state.
 */
package bluetooth.server;

public interface ServerHandle {

    public void setOpen(boolean value);

    public boolean isOpen();

    public int getState();
}
