#!/usr/bin/env python3
"""Print the flattened <dependency> list (Gradle-style: highest version wins) for
androidx/Google Maven artifacts, with <type>aar</type> where the pom says aar.
androidx poms declare AAR deps without <type>, so Maven cannot follow them itself.
Usage: tools/aar-closure.py androidx.appcompat:appcompat:1.3.1 [...]
Missing poms are fetched with `mvn dependency:get` (pom only)."""
import os, subprocess, sys, xml.etree.ElementTree as ET
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
def vkey(v):
    out = []
    for p in v.replace("-", ".").split("."):
        out.append((0, int(p), "") if p.isdigit() else (1, 0, p))
    return out
def pom(g, a, v):
    f = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(f):
        subprocess.run(["mvn", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], check=True, stdout=subprocess.DEVNULL)
    return ET.parse(f).getroot()
def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None
SKIP_GROUPS = ("org.jetbrains.kotlin", "org.jetbrains.kotlinx")  # managed by the project itself
SKIP = {("androidx.databinding", "databinding-runtime")}  # not served; nothing here uses it
best, pack, queue = {}, {}, []
for arg in sys.argv[1:]:
    g, a, v = arg.split(":")
    best[(g, a)] = v; queue.append((g, a))
while queue:
    g, a = queue.pop()
    v = best[(g, a)]
    root = pom(g, a, v)
    pack[(g, a)] = text(root, "packaging") or "jar"
    deps = root.find(NS + "dependencies")
    for d in (deps if deps is not None else []):
        dg, da, dv, sc = text(d, "groupId"), text(d, "artifactId"), text(d, "version"), text(d, "scope") or "compile"
        if sc not in ("compile", "runtime") or (text(d, "optional") == "true") or dg.startswith(SKIP_GROUPS) or (dg, da) in SKIP:
            continue
        dv = dv.strip("[]")
        if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
            best[(dg, da)] = dv; queue.append((dg, da))
for (g, a) in sorted(best):
    t = "\n      <type>aar</type>" if pack[(g, a)] == "aar" else ""
    print(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{best[(g, a)]}</version>{t}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
