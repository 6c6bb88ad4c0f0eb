// Stand-in for a library task under the name app.jobs.Job (run).
package app.jobs;

public interface Job {
    void run();
}
