/*
 * The application: sets up the shared objects and Fresco, which SimpleDraweeView needs, once when
 * the app starts.
 */
package com.dordatra.admin;

import android.app.Application;

import com.dordatra.admin.singleton.GlobalObjects;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

public class MkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalObjects.getInstance(this);
        // Plain Java memory and decoders, so images also load where Fresco's native code is absent.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
    }
}
