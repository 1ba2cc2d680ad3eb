// Stand-in for the Meizu push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

public class UnRegisterStatus {
}
