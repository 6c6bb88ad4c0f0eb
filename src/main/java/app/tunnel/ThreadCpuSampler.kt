package app.tunnel

import android.system.Os
import android.system.OsConstants
import java.io.File

/**
 * Reads this process's threads from /proc/self/task: ids, names and CPU time in clock ticks,
 * for the CPU spin diagnostics and to find the thread a start created.
 */
object ThreadCpuSampler {

    /** One thread: id, name as the kernel keeps it (15 bytes at most), name without its numbers, CPU ticks. */
    class ThreadStat(val tid: Int, val name: String, val groupName: String, val ticks: Long)

    /** CPU time a thread used between two samples, in ms. */
    class Delta(val tid: Int, val name: String, val cpuMs: Long)

    /** Clock ticks per second of the stat files; 100 when the system does not tell. */
    @JvmField
    val clockTicks: Long = runCatching { Os.sysconf(OsConstants._SC_CLK_TCK) }.getOrNull()
        ?.takeIf { it > 0 } ?: 100L

    @JvmStatic
    fun listThreadIds(): Set<Int> =
        File("/proc/self/task").list().orEmpty().mapNotNull { it.toIntOrNull() }.toSet()

    fun sampleThreads(): List<ThreadStat> = listThreadIds().mapNotNull { tid ->
        runCatching {
            val stat = File("/proc/self/task/$tid/stat").readText()
            // The name sits in parentheses and may hold spaces; utime and stime are fields 14 and
            // 15, the 12th and 13th after the closing parenthesis.
            val name = stat.substring(stat.indexOf('(') + 1, stat.lastIndexOf(')'))
            val fields = stat.substring(stat.lastIndexOf(')') + 2).split(' ')
            ThreadStat(tid, name, name.replace(Regex("[0-9]+"), "#"), fields[11].toLong() + fields[12].toLong())
        }.getOrNull()
    }

    /** The threads that used the most CPU since previous (tid to ticks), largest first. */
    fun topDeltas(current: List<ThreadStat>, previous: Map<Int, Long>, limit: Int, clockTicks: Long): List<Delta> =
        current.map { Delta(it.tid, it.name, (it.ticks - (previous[it.tid] ?: 0L)) * 1000L / clockTicks) }
            .filter { it.cpuMs > 0L }
            .sortedByDescending { it.cpuMs }
            .take(limit)

    /** "total=ms,hev=ms,top=name:ms;…"; hev is left out when hevTid is not among the deltas. */
    fun formatTotal(hevTid: Int, deltas: List<Delta>): String {
        val hev = deltas.firstOrNull { it.tid == hevTid }?.let { ",hev=${it.cpuMs}" } ?: ""
        return "total=${deltas.sumOf { it.cpuMs }}$hev,top=" + deltas.joinToString(";") { "${it.name}:${it.cpuMs}" }
    }
}
