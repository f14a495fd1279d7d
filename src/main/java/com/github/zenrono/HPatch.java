/*
 * Wraps the native patch routine from the hpatchz library; the shorter overloads fill in 4 MiB of
 * match memory, one thread and isOriginDiff true.
 */
package com.github.zenrono;

public class HPatch{

    public  static final int patch(String srcFile, String patchFile, String outNewFile){
        // 4 * 1024 * 1024 = 4194304 bytes.
        long matchSafeMemory=4*1024*1024;
        return patch(srcFile, patchFile, outNewFile,matchSafeMemory,1);
    }
	public  static final int patch(String srcFile, String patchFile, String outNewFile,long matchSafeMemory){
		return patch(srcFile, patchFile, outNewFile,matchSafeMemory,1);
	}
    public  static final int patch(String srcFile, String patchFile, String outNewFile,long matchSafeMemory,int threadNum){
        return patch(srcFile, patchFile, outNewFile,matchSafeMemory,threadNum,true);
    }
    /** Applies patchFile to srcFile and writes outNewFile; returns the native result code. */
    public static native int patch(String srcFile, String patchFile, String outNewFile,long matchSafeMemory,int threadNum,boolean isOriginDiff);

	static {
        // Runs at class initialization, so a missing library fails before any patch call.
        System.loadLibrary("hpatchz");
	}
}
