package callback;

import net.rentarex.UpdateInfo;

/**
 * Turns the body of the update-check answer into an UpdateInfo; null when there is no update
 * information in it.
 */
public interface ResponseConverter {

    UpdateInfo convert(String response) throws Exception;
}
