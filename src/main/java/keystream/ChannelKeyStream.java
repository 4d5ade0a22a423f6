/*
 * Package-private class that implements BlockKeyStream and declares no members itself.
 */
package keystream;

import stream.BlockKeyStream;

class ChannelKeyStream implements BlockKeyStream {
}
