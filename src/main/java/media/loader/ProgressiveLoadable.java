/*
 * Writes a whole byte range as one key-frame sample. load() opens the source at bytesLoaded,
 * streams every byte into track output 0, then records one sample of bytesLoaded bytes at
 * startTimeUs. Progress survives an exception, so calling load() again resumes where reading
 * stopped.
 */
package media.loader;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunk;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;

import java.io.IOException;

/** 把数据源的全部数据作为一个样本写入输出的第 0 条轨道。 */
public final class ProgressiveLoadable extends BaseMediaChunk {

  public final int trackId;
  public final Format format;
  public long bytesLoaded;
  public boolean loadCompleted;

  public ProgressiveLoadable(
          DataSource BTCount,
          DataSpec YTUrl,
          Format priority,
          int NaNTimeUs,
          Object bufferSize,
          long n12PlaybackDuration,
          long type,
          long YT,
          int id,
          Format format) {
    // Both clipped times are Long.MIN_VALUE + 1, the value of ExoPlayer's C.TIME_UNSET.
    super(
            BTCount,
            YTUrl,
            priority,
            NaNTimeUs,
            bufferSize,
            n12PlaybackDuration,
            type,
            -9223372036854775807L,
            -9223372036854775807L,
            YT);
    this.trackId = id;
    this.format = format;
  }

  @Override
  public void cancelLoad() {
    // 不支持取消加载。
  }

  @Override
  public boolean isLoadCompleted() {
    return loadCompleted;
  }

  @Override
  public void load() throws IOException {
    StatsDataSource BT = this.dataSource;
    BaseMediaChunkOutput CD = getOutput();
    CD.setSampleOffsetUs(0);
    TrackOutput track = CD.track(0, trackId);
    track.format(format);
    try {
      // Shifts the remaining length to an absolute end: with 1000 bytes loaded and 4000 left, the
      // input spans positions 1000 to 5000.
      long I = BT.open(dataSpec.subrange(bytesLoaded));
      // 长度未知时为 -1,保持不变
      if (I != -1L) {
        I += bytesLoaded;
      }
      DefaultExtractorInput LG = new DefaultExtractorInput(this.dataSource, bytesLoaded, I);
      int result = 0;
      while (result != -1) {
        // Returns the number of bytes appended, or -1 at end of input.
        result = track.sampleData(LG, Integer.MAX_VALUE, true);
        if (result != -1) {
          bytesLoaded += result;
        }
      }
      // 标志位 1:关键帧
      track.sampleMetadata(startTimeUs, 1, (int) bytesLoaded, 0, null);
    } finally {
      DataSourceUtil.closeQuietly(BT);
    }
    // Reached only when no exception escaped the read.
    loadCompleted = true;
  }

}
