package standin.backend;

/**
 * Stand-in backend: one implementation per part registers that part's routes
 * ({@code backend.get("/full/path/{id}", request -> ...)}) and is listed, one class a line, in
 * stubs/server/resources/META-INF/services/standin.backend.Routes.
 */
public interface Routes {
    void register(Backend backend);
}
