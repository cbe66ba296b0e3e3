/*
 * Overrides b to format an e3.j_2 error's c, a and b fields as domain, code and message.
 */
package app.screens;

public final class ErrorLogCallback extends e3.c_2
{
    public ErrorLogCallback()
    {

    }

    @Override
    public final void b(e3.j_2 error)
    {
        String.format("domain: %s, code: %d, message: %s", error.c, error.a, error.b);
    }
}
