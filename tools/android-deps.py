#!/usr/bin/env python3
"""Flatten the dependency graph of Android libraries the way Gradle would, for a Maven pom.

Why: many androidx / Material POMs name AAR dependencies without <type>aar</type>
(Material names none; appcompat names lifecycle-runtime, lifecycle-viewmodel, savedstate
without it), so Maven looks for a .jar that does not exist. And Maven's "nearest wins"
picks older versions than Gradle's "highest wins" that the libraries were tested with.

So the pom lists every Android library explicitly, each with a wildcard exclusion, and this
script computes that list: highest version wins, POM <dependencyManagement> entries act as
constraints (androidx uses them to keep groups aligned), type = aar when the POM's packaging
is aar. POMs come from the local repository, fetched with `mvn dependency:get` when missing.

usage: android-deps.py [--file android-libs.txt] [--pin g:a:v ...] [--omit-group G ...] [--pom pom.xml] [g:a:v ...]
With --pom, rewrites the block between <!-- BEGIN android-deps --> and <!-- END android-deps -->.
"""
import argparse, os, re, subprocess, sys
import xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    """Maven-like version order: 1.10.0 > 1.9.0; 1.2.0-alpha01 < 1.2.0-beta01 < 1.2.0-rc01 < 1.2.0."""
    main, _, qual = v.partition("-")
    nums = [int(x) if x.isdigit() else 0 for x in main.split(".")]
    nums += [0] * (4 - len(nums))
    q = qual.lower()
    rank = 3
    for i, word in enumerate(("alpha", "beta", "rc")):
        if q.startswith(word):
            rank = i
    qn = int(re.sub(r"\D", "", q) or 0)
    return (nums, rank, qn)


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def load_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-B", "-q", "-Dstyle.color=never", "dependency:get",
                        f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                       check=False, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        sys.exit(f"no POM for {g}:{a}:{v}")
    root = ET.parse(p).getroot()
    def t(el, name, default=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default
    packaging = t(root, "packaging", "jar")
    deps, constraints = [], []
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            if t(d, "scope") == "import" or t(d, "type") == "pom":
                continue
            constraints.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version")))
    deps_el = root.find(NS + "dependencies")
    if deps_el is not None:
        for d in deps_el.findall(NS + "dependency"):
            if t(d, "scope", "compile") not in ("compile", "runtime") or t(d, "optional") == "true":
                continue
            deps.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version"), t(d, "type")))
    return packaging, deps, constraints


def clean(v):
    # a version from a POM property (${...}) is left to a root line or a pin
    return v.strip("[]()").split(",")[0].strip() if v and not v.startswith("${") else None


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("roots", nargs="*")
    ap.add_argument("--file", help="lines 'g:a:v' (a root) or 'pin g:a:v'; # starts a comment")
    ap.add_argument("--pin", action="append", default=[], help="g:a:v forced, like a strict version")
    ap.add_argument("--omit-group", action="append",
                    default=["org.jetbrains.kotlin", "org.jetbrains.kotlinx", "org.jetbrains"],
                    help="groups left to normal Maven resolution / BOMs")
    ap.add_argument("--pom")
    args = ap.parse_args()

    if args.file:
        for line in open(args.file):
            line = line.split("#")[0].split()
            if len(line) == 1:
                args.roots.append(line[0])
            elif len(line) == 2 and line[0] == "pin":
                args.pin.append(line[1])
    pins = {":".join(p.split(":")[:2]): p.split(":")[2] for p in args.pin}
    roots = {}
    for r in args.roots:
        g, a, v = r.split(":")[:3]
        roots[f"{g}:{a}"] = pins.get(f"{g}:{a}", v)
    info = {}

    def pom(ga, v):
        if (ga, v) not in info:
            info[(ga, v)] = load_pom(*ga.split(":"), v)
        return info[(ga, v)]

    want = dict(roots)            # g:a -> version chosen so far (highest seen, or pinned)
    omitted = {}                  # g:a of an omitted group -> highest version asked for
    while True:
        # walk the graph from the roots with the versions chosen so far
        found, constraints, queue, visited = {}, {}, list(roots), set()
        while queue:
            ga = queue.pop()
            if ga in visited:
                continue
            visited.add(ga)
            _, deps, cons = pom(ga, want[ga])
            for cg, ca, cv in cons:
                k, cv = f"{cg}:{ca}", clean(cv)
                if cv and (k not in constraints or vkey(cv) > vkey(constraints[k])):
                    constraints[k] = cv
            for dg, da, dv, _ in deps:
                k, dv = f"{dg}:{da}", clean(dv)
                if dg in args.omit_group and dv:
                    k2 = f"{dg}:{da}"
                    if k2 not in omitted or vkey(dv) > vkey(omitted[k2]):
                        omitted[k2] = dv
                if dg in args.omit_group or not dv:
                    continue
                if k not in found or vkey(dv) > vkey(found[k]):
                    found[k] = dv
                if k not in want:
                    want[k] = dv
                queue.append(k)
        changed = False
        for k in visited:
            best = want[k]
            for cand in (found.get(k), constraints.get(k)):
                if cand and vkey(cand) > vkey(best):
                    best = cand
            if k in pins:
                best = pins[k]
            if best != want[k]:
                want[k] = best
                changed = True
        if not changed:
            break
    want = {k: want[k] for k in visited}

    # Order: dependents before their dependencies (reverse post-order), so that a library's
    # resources come before (and, with aapt's overlays, win over) those of the libraries it uses.
    edges = {ga: sorted({f"{dg}:{da}" for dg, da, dv, _ in pom(ga, want[ga])[1]} & set(want)) for ga in want}
    order, done = [], set()

    def visit(ga):
        if ga in done:
            return
        done.add(ga)
        for d in edges[ga]:
            visit(d)
        order.append(ga)

    for ga in list(roots) + sorted(want):
        visit(ga)
    order.reverse()

    lines = []
    for ga in order:
        g, a = ga.split(":")
        v = want[ga]
        packaging = pom(ga, v)[0]
        typ = "<type>aar</type>" if packaging == "aar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    block = "\n".join(lines)
    for k in sorted(omitted):
        if k.endswith(("kotlin-stdlib", "kotlinx-coroutines-core", "kotlinx-coroutines-android")):
            print(f"note: the libraries ask for {k} {omitted[k]} or newer (left to the pom's BOMs)", file=sys.stderr)
    if args.pom:
        text = open(args.pom).read()
        new, n = re.subn(r"(<!-- BEGIN android-deps -->).*?(\n[ \t]*<!-- END android-deps -->)",
                         lambda m: m.group(1) + "\n" + block + m.group(2), text, flags=re.S)
        if n != 1:
            sys.exit(f"{args.pom}: no <!-- BEGIN android-deps --> ... <!-- END android-deps --> block")
        open(args.pom, "w").write(new)
        print(f"{len(lines)} Android libraries written to {args.pom}", file=sys.stderr)
    else:
        print(block)


if __name__ == "__main__":
    main()
