package app.di2;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import concurrent.AsyncResult;

public final class PipeStreamConverter implements AsyncTransform {
    public PipeStreamConverter(PipeStreamOwner owner) {
    }

    @Override
    public final AsyncResult apply(Object object) throws IOException {
        InputStream inputStream = (InputStream) object;
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor read = pipe[0];
        ParcelFileDescriptor write = pipe[1];

        // Copies the stream into the write end in the background; the read end is handed out.
        AdExecutors.backgroundExecutor.execute(new PipeWriter(inputStream, write));

        return AsyncResults.immediate(read);
    }
}
