package standin.backend;

/** Stand-in backend: a handler's answer with a status other than 200 (body answered as JSON). */
public final class Reply {
    public final int status;
    public final Object body;

    public Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }
}
