/*
 * Pool of byte arrays, each getItemSize() long, built on ObjectPool. The constructor picks one of
 * two modes: with a Recycler, arrays go to that recycler; without one, they are kept in an
 * internal bounded queue. setUp preallocates getPoolSize() arrays into that destination. onRelease
 * returns an array there only if the release was normal and its length still matches the item
 * size.
 */
package pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.LinkedBlockingQueue;

import orientation.FrameOrientation;
import size.FrameSize;

public class ByteArrayPool extends ObjectPool<byte[]> {
    private LinkedBlockingQueue<byte[]> buffers;
    private Recycler recycler;
    private final int mode;//0：外部回收  1：池内回收

    public ByteArrayPool(int size,@Nullable Recycler recycler) {
        super(size, byte[].class);
        if (recycler != null) {
            this.recycler = recycler;
            mode = 0;
        } else {
            // Capacity equals size, so offer drops any array that arrives once the queue is full.
            this.buffers = new LinkedBlockingQueue<>(size);
            mode = 1;
        }
    }

    @Override
    public void release() {
        super.release();
        //释放内部空间
        if (mode == 1)
            buffers.clear();
    }

    @Override
    public void setUp(int size, @NonNull FrameSize recycle, @NonNull FrameOrientation observer) {
        super.setUp(size, recycle, observer);
        int slice = getItemSize();
        //预分配内存空间
        for (int i = 0; i < getPoolSize(); i++)
            if (mode == 0)
                recycler.recycle(new byte[slice]);
            else
                buffers.offer(new byte[slice]);
    }

    @Override
    protected void onRelease(@NonNull byte[] buffer, boolean normal) {
        // An abnormal release or a mismatched length drops the array instead of pooling it.
        if (normal &&
                buffer.length == getItemSize()) {
            //回收
            if (mode == 0)
                recycler.recycle(buffer);
            else
                buffers.offer(buffer);
        }
    }

    public interface Recycler {
        void recycle(@NonNull byte[] buffer);
    }
}
